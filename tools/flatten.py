#!/usr/bin/env python3
"""Dev-time helper (not part of the build): flattens the dependency graph of the root
artifacts listed in tools/roots.txt into a pinned list of <dependency> elements, one per
artifact, each with its real type and a *:* exclusion, using Gradle-like rules (highest
version wins, POM dependencyManagement as constraints, [x] read as x, kotlin-stdlib pinned,
-jvm/-desktop variants dropped beside -android ones). Maven itself fetches the POMs.
Usage: python3 tools/flatten.py tools/roots.txt KOTLIN_VERSION > /tmp/deps.xml"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    base, _, qual = v.partition('-')
    nums = [(0, int(p)) if p.isdigit() else (-1, p) for p in base.split('.')]
    return (nums, 0 if qual and not qual[0].isdigit() and qual != 'android' else 1, qual)

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in gavs)
    d = tempfile.mkdtemp()
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>t</groupId><artifactId>t</artifactId><version>1</version>'
                f'<dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-fae', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
    for g, a, v in gavs:
        if not os.path.exists(pom_path(g, a, v)):
            sys.stderr.write(f'missing POM {g}:{a}:{v}\n')

cache = {}
def parse(g, a, v):
    key = (g, a, v)
    if key in cache:
        return cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    dm = {}
    par = root.find(NS + 'parent')
    if par is not None:
        pg, pa, pv = t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version')
        pp = parse(pg, pa, pv)
        if pp is None:
            fetch([(pg, pa, pv)])
            pp = parse(pg, pa, pv)
        if pp:
            props.update(pp['props']); dm.update(pp['dm'])
        props['project.parent.version'] = pv
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return re.sub(r'^\[([^,\]]+)\]$', r'\1', s)
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        if t(d, 'scope') == 'import' or not t(d, 'version'):
            continue
        dm[(sub(t(d, 'groupId')), sub(t(d, 'artifactId')))] = sub(t(d, 'version'))
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        if t(d, 'scope') in ('test', 'provided', 'system') or t(d, 'optional') == 'true':
            continue
        dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
        dv = sub(t(d, 'version')) or dm.get((dg, da), '')
        if dv:
            deps.append((dg, da, dv))
    res = {'packaging': t(root, 'packaging') or 'jar', 'deps': deps, 'dm': dm, 'props': props}
    cache[key] = res
    return res

def main():
    roots = [l.split() [0] for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    kv = sys.argv[2]
    want = {}
    def put(g, a, v):
        if g == 'org.jetbrains.kotlin' and a.startswith('kotlin-stdlib'):
            v = kv
        if (g, a) not in want or vkey(v) > vkey(want[(g, a)]):
            want[(g, a)] = v
            return True
        return False
    for r in roots:
        g, a, v = r.split(':')
        put(g, a, v)
    rootga = [tuple(r.split(':')[:2]) for r in roots]
    while True:
        seen, order, missing, changed = set(), [], [], False
        stack = list(rootga)
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga); order.append(ga)
            info = parse(ga[0], ga[1], want[ga])
            if info is None:
                missing.append((ga[0], ga[1], want[ga])); continue
            for dg, da, dv in info['deps']:
                changed |= put(dg, da, dv)
                stack.append((dg, da))
        for ga in order:
            info = parse(ga[0], ga[1], want[ga])
            if info:
                for cga, cv in info['dm'].items():
                    if cga in seen:
                        changed |= put(cga[0], cga[1], cv)
        # align kotlinx coroutines / serialization
        for fam in ('kotlinx-coroutines-', 'kotlinx-serialization-'):
            vs = [v for (g, a), v in want.items() if (g, a) in seen and a.startswith(fam)]
            if vs:
                top = max(vs, key=vkey)
                for (g, a) in list(want):
                    if a.startswith(fam) and (g, a) in seen:
                        changed |= put(g, a, top)
        if missing:
            fetch(missing); continue
        if not changed:
            break
    out = []
    names = {a for (g, a) in seen}
    for ga in sorted(seen):
        g, a = ga
        if a == 'kotlin-stdlib-common':
            continue
        base = re.sub(r'-(jvm|desktop)$', '', a)
        if base != a and base + '-android' in names:
            continue
        info = parse(g, a, want[ga])
        pk = info['packaging']
        if pk == 'pom':
            continue
        typ = '<type>aar</type>' if pk == 'aar' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{want[ga]}</version>{typ}'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('\n'.join(out))

main()
